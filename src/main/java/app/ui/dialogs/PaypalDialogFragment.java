/*
 * Shows a custom dialog for entering an account email. It publishes the text through emailResult
 * on continue and signals cancellation through cancelResult. The buttons come from the inflated
 * layout rather than the builder, so their listeners call the overloaded onClick methods, which
 * dismiss the dialog themselves.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.raldetec.renroto.R;

import java.util.Objects;

public class PaypalDialogFragment extends androidx.fragment.app.DialogFragment {
    public final io.reactivex.subjects.PublishSubject<String> emailResult = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> cancelResult = io.reactivex.subjects.PublishSubject.create();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View view = inflater.inflate(R.layout.dialog_paypal, null);

        final EditText input = view.findViewById(R.id.text_email);
        final Button cancelButton = view.findViewById(R.id.button_negative);
        final Button continueButton = view.findViewById(R.id.button_positive);

        cancelButton.setOnClickListener(new PaypalCancelListener(this));
        continueButton.setOnClickListener(new PaypalSubmitListener(this, input));

        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    // back background touch

    @Override
    public void onCancel(DialogInterface dialog) {
        // Fires on a back press or an outside touch and emits false, which sets it apart from the
        // cancel button, which emits true.
        cancelResult.onNext(false);
    }


    // button

    void onClick() {
        cancelResult.onNext(true);
        dismiss();
    }

    void onClick(EditText emailInput) {
        // Only a non-empty entry is published and closes the dialog; an empty field keeps the
        // dialog open and emits nothing.
        final String paypal = emailInput.getText().toString();
        if (paypal.length() > 0) {
            emailResult.onNext(paypal);
            dismiss();
        }
    }
}
