/*
 * Shows a custom dialog asking for an email, with a title built from the role text, and publishes
 * the entered address through emailResult. The keyboard's done key and the continue button both
 * end in onClick: EditorActionListener clicks the button, and EmailSubmitListener then calls
 * onClick with the input field. show is overridden to commit its own transaction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetec.renroto.R;

import java.util.Objects;

public class EmailDialogFragment extends androidx.fragment.app.DialogFragment {
    public final io.reactivex.subjects.PublishSubject<String> emailResult = io.reactivex.subjects.PublishSubject.create();

    public String role = "photographer";

    // dialog

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View view = inflater.inflate(R.layout.dialog_email, null);

        final TextView title = view.findViewById(R.id.text_title);
        // role must be set before the dialog is created, because it is read only here and
        // formatted into the title string.
        title.setText(getResources().getString(R.string.email_dialog_title, role));

        final EditText input = view.findViewById(R.id.text_email);
        final Button continueButton = view.findViewById(R.id.button_continue);

        // Sets the keyboard action to done with a custom label, which matches the IME_ACTION_DONE
        // check in onEditorAction.
        input.setImeActionLabel(getString(R.string.email_dialog_button), EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener(new EditorActionListener(continueButton));
        continueButton.setOnClickListener(new EmailSubmitListener(this, input));

        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    // button

    static boolean onEditorAction(Button button, int actionId, KeyEvent event) {
        boolean submitted = false;
        // IME_NULL covers the enter key; returning true tells the platform the action was handled.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            button.performClick();
            submitted = true;
        }
        return submitted;
    }

    void onClick(EditText emailInput) {
        final String email = emailInput.getText().toString();
        // An empty entry publishes nothing and leaves the dialog open.
        if (email.length() > 0) {
            timber.log.Timber.d("EMAIL EXISTS - DISMISS ME");
            emailResult.onNext(email);
            dismiss();
        }
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        try {
            // add this dialog, put the transaction on the back stack and commit it
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.addToBackStack(null);
            // Allowing state loss lets the dialog be added after the activity state is saved, and
            // addToBackStack lets a back press remove it. An IllegalStateException is logged and
            // reported to Crashlytics instead of crashing.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
