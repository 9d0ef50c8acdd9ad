/*
 * Builds the main dashboard screen: a toolbar, a start drawer that lists accounts under an
 * identity card, a bottom navigation bar that swaps four fragments into main_container, and cover
 * and connect panels that start hidden. Button and card taps go to handler objects that receive
 * this activity. Each AuthViewModel stream is subscribed to a consumer that updates views, and
 * each subscription is added to disposables. The view model must exist before any subscription,
 * and onResume asks it to refresh once onCreate has wired everything. The Instagram login result
 * comes back through onActivityResult and is pushed into the view model.
 */
package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.raldetec.renroto.R;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.flow.AuthViewModel;
import app.ui.adapter.AccountsAdapter;
import app.ui.consumers.CreateIdentityErrorConsumer;
import app.ui.consumers.DashboardInstagramListener;
import app.ui.consumers.DashboardNavListener;
import app.ui.consumers.IdentityCardClickHandler;
import app.ui.consumers.CoverRetryClickHandler;
import app.ui.consumers.ConnectInstagramClickHandler;
import app.ui.consumers.DashboardVisibilityListener;
import app.ui.consumers.EmailDialogConsumer;
import app.ui.consumers.FetchErrorConsumer;
import app.ui.consumers.CurrentIdentityBinder;
import app.ui.consumers.AccountsUpdateHandler;
import app.ui.consumers.OpenWelcomeHandler;
import app.ui.consumers.RemoveAccountConsumer;
import app.ui.fragments.AnalyzeFragment;
import app.ui.fragments.LinkFragment;
import app.ui.fragments.UpdatesFragment;
import app.ui.fragments.SellFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class DashboardActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public FragmentManager fragmentManager;

    /**
     * Created in onCreate and shared with the drawer adapter. The consumers subscribed in onCreate
     * all read its subjects.
     */
    public AuthViewModel viewModel;

    public DrawerLayout drawerLayout;
    public BottomNavigationViewEx bottomNavigation;
    public Toolbar toolbar;
    public View mainView;
    public View coverView;
    public View connectView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled. accessTokenReceived is signalled with
        // true before the token string is pushed to instagramAccessToken, so that order is what
        // subscribers see.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            timber.log.Timber.w("received access token from instagram");
            String accessToken = data.getStringExtra("com.raldetec.renroto.intent_instagram_access_token");
            viewModel.accessTokenReceived.onNext(Boolean.TRUE);
            viewModel.instagramAccessToken.onNext(accessToken);
        }
        // super runs for every result, whether or not it was handled above, so the base classes
        // still receive it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer. Only when the drawer is already closed is back
        // handled normally, which may finish the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Built from the base activity's repository before any view is wired, because every
        // subscription below reads one of its subjects.
        viewModel = new AuthViewModel(getRepository());

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the dashboard menu inflated in
        // onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar and supplies the open and close description
        // strings.
        ActionBarDrawerToggle navDrawerToggle = new ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        );
        // turn the drawer indicator off, register the toggle and sync it with the drawer state
        navDrawerToggle.setDrawerIndicatorEnabled(false);
        drawerLayout.addDrawerListener(navDrawerToggle);
        navDrawerToggle.syncState();

        mainView = findViewById(R.id.view_main);
        coverView = findViewById(R.id.view_cover);
        Button buttonCoverRetry = findViewById(R.id.button_cover_retry);
        // The cover and connect panels both start hidden, and mainView is left as laid out.
        coverView.setVisibility(View.GONE);
        CoverRetryClickHandler coverRetryObserver = new CoverRetryClickHandler(this);
        // Retry taps on the cover go to CoverRetryClickHandler.
        io.reactivex.disposables.Disposable coverRetrySubscription = com.jakewharton.rxbinding2.view.RxView.clicks(buttonCoverRetry).subscribe(coverRetryObserver);
        // Each subscription is kept in disposables so that it can be released together with the
        // others.
        disposables.add(coverRetrySubscription);

        connectView = findViewById(R.id.view_connect);
        connectView.setVisibility(View.GONE);
        Button buttonSubscribe = findViewById(R.id.button_instagram);
        ConnectInstagramClickHandler subscriptionObserver = new ConnectInstagramClickHandler(this);
        io.reactivex.disposables.Disposable subscribeSubscription = com.jakewharton.rxbinding2.view.RxView.clicks(buttonSubscribe).subscribe(subscriptionObserver);
        disposables.add(subscribeSubscription);

        // fragmentManager must be set before showFragment is called below, because showFragment
        // begins its transaction on it.
        fragmentManager = getSupportFragmentManager();
        bottomNavigation = findViewById(R.id.navigation);
        // Shift animation is turned off before the label and translation settings below.
        bottomNavigation.enableAnimation(false);
        // Each library call sits in its own try block, so a call that throws does not skip the
        // ones after it. A failure only leaves that setting at its default.
        try {
            bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        } catch (Exception ignored) {}
        try {
            bottomNavigation.setItemHorizontalTranslationEnabled(false);
        } catch (Exception ignored) {}
        // Item labels are hidden after the label mode has been set.
        bottomNavigation.setTextVisibility(false);
        // larger icon for the centre item
        try {
            // getIconAt(2) is the third item's icon. Its width and height are set to 40 dp
            // converted to pixels for this screen's density, and updateMenuView redraws the bar so
            // the new size shows.
            ImageView iconView = bottomNavigation.getIconAt(2);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            layoutParams.width = com.ittianyu.bottomnavigationviewex.BottomNavigationViewInner.dp2px(bottomNavigation.getContext(), 40.0F);
            layoutParams.height = com.ittianyu.bottomnavigationviewex.BottomNavigationViewInner.dp2px(bottomNavigation.getContext(), 40.0F);
            iconView.setLayoutParams(layoutParams);
            bottomNavigation.getBottomNavigationMenuView().updateMenuView();
        } catch (Exception ignored) {}
        // no default margin on the centre item
        int centerMargin = com.ittianyu.bottomnavigationviewex.BottomNavigationViewInner.dp2px(this, 0.0F);
        try {
            // setField writes the item view's defaultMargin field by reflection, which throws if
            // the field cannot be found. That is why it is wrapped in try.
            bottomNavigation.setField(BottomNavigationItemView.class, bottomNavigation.getBottomNavigationItemView(2), "defaultMargin", centerMargin);
            bottomNavigation.getBottomNavigationMenuView().updateMenuView();
        } catch (Exception ignored) {}

        BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new DashboardNavListener(this);
        // Nav item selections go to DashboardNavListener, which receives this activity.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        // The link fragment is shown directly at start, without selecting a nav item, so the
        // selection listener is not called for it.
        showFragment(R.id.navigation_link);

        // recycler

        RecyclerView recycler = findViewById(R.id.recycler_drawer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recycler.getContext());
        recycler.setLayoutManager(layoutManager);
        // The adapter shares the view model. AccountsUpdateHandler below receives
        // viewModel.accounts together with this adapter.
        AccountsAdapter adapter = new AccountsAdapter(viewModel);
        // One adapter instance serves the drawer list for the activity's whole life.
        recycler.setAdapter(adapter);

        // account card

        View identityView = findViewById(R.id.view_identity);

        // Taps anywhere on the identity card view go to IdentityCardClickHandler.
        Observable identityClicks = com.jakewharton.rxbinding2.view.RxView.clicks(identityView);
        IdentityCardClickHandler identityClickObserver = new IdentityCardClickHandler(this);
        io.reactivex.disposables.Disposable identityClickSubscription = identityClicks.subscribe(identityClickObserver);
        disposables.add(identityClickSubscription);

        AccountsUpdateHandler mediaListUpdateHandler = new AccountsUpdateHandler(this, adapter);
        // Each accounts emission reaches AccountsUpdateHandler, which holds both this activity and
        // the adapter created above.
        io.reactivex.disposables.Disposable mediaListUpdateHandlerSubscription = viewModel.accounts.subscribe(mediaListUpdateHandler);
        disposables.add(mediaListUpdateHandlerSubscription);

        // RxDrawerLayout.open needs a non-null drawer. A missing drawer_layout therefore fails
        // here with a plain message.
        if (drawerLayout == null) {
            throw new NullPointerException("view == null");
        }
        // RxDrawerLayout.open returns a consumer that opens the start drawer on true and closes it
        // on false, so openDrawer emissions can drive the drawer both ways.
        io.reactivex.disposables.Disposable drawerOpener = viewModel.openDrawer.subscribe(com.jakewharton.rxbinding2.support.v4.widget.RxDrawerLayout.open(drawerLayout, GravityCompat.START));

        disposables.add(drawerOpener);

        // The avatar and username are looked up inside identityView, not across the whole layout.
        ImageView avatarView = identityView.findViewById(R.id.image_avatar);
        TextView usernameView = identityView.findViewById(R.id.text_username);
        // identity, viewState, fetchError, createIdentityError, showEmailDialog and removeAccount
        // pass through observeOn(mainThread()) before subscribing. accounts, openDrawer, openWelcome and
        // openInstagramLogin do not.
        io.reactivex.disposables.Disposable identitySetter = viewModel.identity
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new CurrentIdentityBinder(avatarView, usernameView));
        disposables.add(identitySetter);

        io.reactivex.disposables.Disposable visibilitySetter = viewModel.viewState
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DashboardVisibilityListener(this));
        disposables.add(visibilitySetter);

        io.reactivex.disposables.Disposable errorSetter = viewModel.fetchError
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new FetchErrorConsumer(this));
        disposables.add(errorSetter);

        io.reactivex.disposables.Disposable welcomeOpener = viewModel.openWelcome
            .subscribe(new OpenWelcomeHandler(this));
        disposables.add(welcomeOpener);

        io.reactivex.disposables.Disposable instagramLoginListener = viewModel.openInstagramLogin
            .subscribe(new DashboardInstagramListener(this));
        disposables.add(instagramLoginListener);

        io.reactivex.disposables.Disposable identityErrorListener = viewModel.createIdentityError
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new CreateIdentityErrorConsumer(this));
        disposables.add(identityErrorListener);

        io.reactivex.disposables.Disposable emailDialogListener = viewModel.showEmailDialog
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new EmailDialogConsumer(this));
        disposables.add(emailDialogListener);

        io.reactivex.disposables.Disposable removeAccountListener = viewModel.removeAccount
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new RemoveAccountConsumer(this));
        disposables.add(removeAccountListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated dashboard menu visible.
        getMenuInflater().inflate(R.menu.dashboard, menu);

        return true;
    }

    @Override
    public void onDestroy() {
        // The view model's own disposables are released before the base class tears down the
        // activity.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the settings action is handled here; it starts SettingsActivity on top of this one.
        // Any other item id goes to super.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate, so the first refresh is emitted after every subscription is
        // in place. Later refreshes fire each time the screen returns to the foreground, for
        // example after SettingsActivity closes.
        viewModel.refresh.onNext(true);
    }

    public void selectFirstNavigationItem() {
        try {
            // setSelectedItemId goes through the menu's selection path, so DashboardNavListener
            // runs as if the first item were tapped. Any exception, such as one from an empty
            // menu, is ignored.
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());
        } catch (Exception ignored) {}
    }

    /**
     * Maps a nav item id to a fresh fragment with an empty arguments bundle. A new instance is
     * made on every call, even when the same item is chosen again.
     */
    public final void showFragment(int itemId) {
        Fragment fragment = null;
        if (itemId == R.id.navigation_link) {
            fragment = new LinkFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }
        else if (itemId == R.id.navigation_schedule) {
            fragment = new UpdatesFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }
        else if (itemId == R.id.navigation_sell) {
            fragment = new SellFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }
        else if (itemId == R.id.navigation_analyze) {
            fragment = new AnalyzeFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }

        // An id matching none of the four items leaves fragment null, and the current fragment
        // stays in place.
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.main_container, fragment);
            // replace swaps out whatever occupies main_container. commit is applied
            // asynchronously, not during this call.
            transaction.commit();
        }
    }
}
