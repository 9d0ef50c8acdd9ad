/*
 * Checks MainActivity's routing: with no stored token it starts the welcome screen, and after
 * signedInUser stores one it starts the dashboard.
 */
package com.raldetec.renroto;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.MainActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import org.junit.Test;

/** The start: MainActivity routes by the stored access token. Also the README's start command. */
public class MainActivityTest extends AppTest {

    @Test
    public void withoutTokenOpensWelcome() {
        MainActivity main = launch(MainActivity.class, new Intent());
        Intent next = awaitStarted(main, WelcomeActivity.class);
        launch(WelcomeActivity.class, next);
        // Prints the server base the run used, as the line the start command shows.
        System.out.println("Started MainActivity against " + server.base + ": reached WelcomeActivity");
    }

    @Test
    public void withTokenOpensDashboard() throws Exception {
        signedInUser("main@example.com");
        MainActivity main = launch(MainActivity.class, new Intent());
        // The started intent names the dashboard class as its component.
        assertEquals(DashboardActivity.class.getName(),
                awaitStarted(main, DashboardActivity.class).getComponent().getClassName());
    }
}
