/**
 * Stand-in for androidx.work.ListenableWorker (AndroidX WorkManager): a unit of background work
 * with its context, id, input, executor and worker factory; startWork() starts it and returns the
 * future of its outcome.
 */
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ListenableWorker {
	private final Context appContext;
	/** The worker parameters (WorkerParameters) it was made with. */
	public final Object c;
	/**
	 * Random here, unlike the library, which takes the id from the worker parameters.
	 */
	private final UUID id = UUID.randomUUID();
	/**
	 * Always empty here; the library's comes from the parameters.
	 */
	private final Data inputData = new Data();
	private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
	private final WorkerFactory workerFactory = new WorkerFactory();

	public ListenableWorker(Context appContext, Object workerParams) {
		this.appContext = appContext;
		this.c = workerParams;
	}

	public final Context getApplicationContext() {
		return appContext;
	}

	public final UUID getId() {
		return id;
	}

	public final Data getInputData() {
		return inputData;
	}

	public Executor getBackgroundExecutor() {
		return BACKGROUND;
	}

	public WorkerFactory getWorkerFactory() {
		return workerFactory;
	}

	public abstract i7.p_2 startWork();
}
