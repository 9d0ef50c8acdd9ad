/*
 * Consumer that renders a billing plan state onto the subscription screen. It picks one of three
 * layouts: an upgrade offer when yearly is set, the current plan when only monthly is set, and a
 * no-plan placeholder otherwise. Each branch writes the plan name, description, both upgrade
 * views, features and disclaimer, so views from an earlier state are overwritten or hidden. The
 * downgrade button's visibility is decided separately afterwards.
 */
package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import app.flow.BillingViewModel;

import io.reactivex.functions.Consumer;

public final class SubscriptionPlansBinder implements Consumer {
    public final SubscriptionActivity subscriptionActivity;
    
    @Override
    public final void accept(Object obj) {
        SubscriptionActivity activity = this.subscriptionActivity;
        BillingViewModel.PlanState state = (BillingViewModel.PlanState) obj;
        BillingViewModel.PlanSelection upgradePlan = state.yearly;
        if (upgradePlan != null) {
            // an upgrade is on offer
            activity.planNameView.setText(upgradePlan.sku.getTitle());
            activity.planDescriptionView.setText(state.yearly.sku.getDescription());
            String price = state.yearly.sku.getPrice();
            // The price is formatted into the button label and reused for the disclaimer, so both
            // show the same yearly price string.
            activity.upgradeButton.setText(String.format(activity.getString(R.string.subscription_upgrade_button), price));
            activity.upgradeView.setVisibility(View.VISIBLE);
            activity.upgradeButton.setVisibility(View.VISIBLE);
            activity.featuresView.setText(state.yearly.title);
            activity.disclaimerView.setText(activity.getString(R.string.subscription_disclaimer, price));
        } else {
            BillingViewModel.PlanSelection currentPlan = state.monthly;
            if (currentPlan != null) {
                activity.planNameView.setText(currentPlan.sku.getTitle());
                // With no upgrade offered, the description is a fixed resource text instead of the
                // SKU description, and both upgrade views are GONE.
                activity.planDescriptionView.setText(activity.getString(R.string.subscription_best));
                activity.upgradeView.setVisibility(View.GONE);
                activity.upgradeButton.setVisibility(View.GONE);
                activity.featuresView.setText(state.monthly.title);
                String price = state.monthly.sku.getPrice();
                activity.disclaimerView.setText(activity.getString(R.string.subscription_disclaimer, price));
            } else {
                activity.planNameView.setText(activity.getString(R.string.subscription_no_title));
                activity.planDescriptionView.setText(activity.getString(R.string.subscription_no_description));
                activity.upgradeView.setVisibility(View.GONE);
                activity.upgradeButton.setVisibility(View.GONE);
                // Passing null clears the text, so with no plan the features and disclaimer are
                // empty.
                activity.featuresView.setText(null);
                activity.disclaimerView.setText(null);
            }
        }
        // shown only when enabled and there is a purchase or a current plan
        if (state.hasTrial) {
            if (state.annual != null) {
                activity.downgradeButton.setVisibility(View.VISIBLE);
            } else if (state.monthly != null) {
                activity.downgradeButton.setVisibility(View.VISIBLE);
            } else {
                activity.downgradeButton.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.downgradeButton.setVisibility(View.INVISIBLE);
        }
    }
    
    public SubscriptionPlansBinder(SubscriptionActivity subscriptionActivity) {
        this.subscriptionActivity = subscriptionActivity;
    }
}
