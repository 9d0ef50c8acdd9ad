package platform.app;

import android.app.Application;

/**
 * Superclass of RenroToApplication.
 */
public class BaseApplication extends Application {
}
