/*
 * Shows a settings menu row label and turns a click into an event on a SubscriptionViewModel
 * subject, chosen by the row's kind and rowId. Every event carries Boolean.TRUE. Only the subject
 * that is picked tells events apart.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.flow.SubscriptionViewModel;
import app.ui.adapter.identity.MenuRow;

public class LabelViewHolder extends BaseViewHolder {
    public final TextView labelView;
    public final LabelActionListener listener;
    public MenuRow label;

    public LabelViewHolder(View view, LabelActionListener clickListener) {
        super(view);
        this.listener = clickListener;
        labelView = view.findViewById(R.id.text_label);
    }

    @Override public void bind(Object object) {
        label = (MenuRow) object;
        labelView.setText(label.title);
    }

    @Override public void onClick(View view) {
        LabelActionListener labelActionListener = this.listener;
        MenuRow menuRow = this.label;
        SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) labelActionListener;
        Boolean tap = Boolean.TRUE;

        // Dispatch on the row's section (kind) and its position within the section (rowId)
        int kind = menuRow.kind;
        // Kind 0 is checked by literal value here, separately from the named-constant checks
        // below. A row can therefore match both blocks if a constant shares that value.
        if (kind == 0) {
            if (menuRow.rowId == 0) {
                subscriptionViewModel.restoreSubject.onNext(tap);
            } else if (menuRow.rowId == 1) {
                subscriptionViewModel.successSubject.onNext(tap);
            }
        }

        // Rows of kind LINKS pick one of three subjects by rowId. Rows of kind SUBSCRIPTION pick
        // from a different three. Any other rowId in either kind sends nothing from this block.
        if (kind != MenuRow.SUBSCRIPTION) {
            if (kind == MenuRow.LINKS) {
                if (menuRow.rowId == MenuRow.FEEDBACK) {
                    subscriptionViewModel.connectedSubject.onNext(tap);
                } else if (menuRow.rowId == MenuRow.PRIVACY_POLICY) {
                    subscriptionViewModel.retrySubject.onNext(tap);
                } else if (menuRow.rowId == MenuRow.TERMS_OF_USE) {
                    subscriptionViewModel.syncSubject.onNext(tap);
                }
            }
        } else if (menuRow.rowId == MenuRow.MY_SUBSCRIPTION) {
            subscriptionViewModel.loadingSubject.onNext(tap);
        } else if (menuRow.rowId == MenuRow.RESTORE_PURCHASES) {
            subscriptionViewModel.busySubject.onNext(tap);
        } else if (menuRow.rowId == MenuRow.EDIT_PROFILE) {
            subscriptionViewModel.errorSubject.onNext(tap);
        }

        // Checked independently of the blocks above, so an ADDITION row also fires any subject
        // they matched.
        if (menuRow.kind == MenuRow.ADDITION) {
            subscriptionViewModel.upgradeSubject.onNext(tap);
        }
    }

    public interface LabelActionListener {
    }
}
