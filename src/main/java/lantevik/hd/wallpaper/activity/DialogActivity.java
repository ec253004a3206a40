/*
 * Builds a title-less dialog from dialog_app in onCreate and fills it according to the "from"
 * extra. Only the exact value "upgrade" selects the upgrade texts and two buttons. Any other
 * value, including a missing extra, gives the maintenance texts and a single exit button. The
 * message comes from AppConfig when it is non-empty and from string resources otherwise. Each
 * button gets a DialogActionListener with its own action number, and the close icon gets action 3.
 */
package lantevik.hd.wallpaper.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ad.africandresses.R;

import config.AppConfig;
import listeners.DialogActionListener;
import workdb.CallbackAdapter;

/**
 * Shown by the launcher instead of the app when the settings ask for an upgrade or announce
 * maintenance (extra "from"), with the settings' message. Upgrade's button opens the app link
 * (DialogActionListener 1); the other buttons close the screen; Back cancels the dialog and
 * returns to Main (CallbackAdapter 23).
 */
public class DialogActivity extends AppCompatActivity {

	public String from = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		from = getIntent().getStringExtra("from");
		// Calling equals on the literal makes a null extra give false instead of throwing.
		boolean upgrade = "upgrade".equals(from);

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_app);
		// The shared dialog field lets DialogActionListener dismiss it.
		com.bumptech.glide.d_2.shownDialog = dialog;
		// The dialog is stored in the shared field before it is shown, so a listener can dismiss
		// it as soon as it can be clicked.
		dialog.findViewById(R.id.iv_dialog_icon).setVisibility(View.GONE);
		((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(upgrade ? R.string.upgrade_title : R.string.maintenance_title);
		// The settings' text when the backend sent one, else the app's own.
		String message = upgrade ? AppConfig.upgradeMessage : AppConfig.maintenanceMessage;
		((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(message == null || message.isEmpty()
				? getString(upgrade ? R.string.upgrade_msg : R.string.maintenance_msg) : message);
		TextView yes = dialog.findViewById(R.id.tv_dialog_yes);
		TextView no = dialog.findViewById(R.id.tv_dialog_no);
		if (upgrade) {
			yes.setText(R.string.upgrade);
			yes.setOnClickListener(new DialogActionListener(this, 1));
			no.setText(R.string.exit);
			no.setOnClickListener(new DialogActionListener(this, 2));
		} else {
			yes.setText(R.string.exit);
			// In maintenance mode the only button is labelled Exit and uses action 0, and the
			// second button is hidden.
			yes.setOnClickListener(new DialogActionListener(this, 0));
			no.setVisibility(View.GONE);
		}
		dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActionListener(this, 3));
		CallbackAdapter backToMain = new CallbackAdapter(this, 23);
		// Cancelling the dialog, for example with Back, calls the adapter's onCancel.
		dialog.setOnCancelListener(d -> backToMain.onCancel());
		dialog.show();
	}
}
