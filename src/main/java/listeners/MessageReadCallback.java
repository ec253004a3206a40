/*
 * A CancelCallback whose onCancel does nothing for any kind. The kind is stored but never read
 * here, so every instance behaves the same.
 */
package listeners;

/**
 * The button callback of the app's message dialogs. The screens pass
 * {@code new MessageReadCallback(1)} to com.bumptech.glide.d_2.showMessageDialog when the server
 * answers "unauthorized access" (success "-1"): the dialog's OK and close buttons dismiss the
 * dialog and then call {@link #onCancel()}. Kind 1 carries no screen, so there is nothing more
 * to do: the message is the whole answer, and the screen stays without data.
 */
public final class MessageReadCallback implements CancelCallback {

	/** Which callback this is; 1 is the plain "message read" callback. */
	public final int kind;

	public MessageReadCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public void onCancel() {
	}
}
