package ext.push;

import android.content.Context;

/**
 * Starts push notifications (OneSignal) with the options set on its Builder.
 */
public final class PushNotifications {

    /** Told when a notification arrives. */
    public interface ReceiveHandler {
    }

    /** Told when the user opens a notification. */
    public interface OpenHandler {
    }

    /** How a notification that arrives while the app is in front is shown. */
    public enum DisplayOption {
        None, InAppAlert, Notification
    }

    private PushNotifications() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;

        private ReceiveHandler receiveHandler;

        private OpenHandler openHandler;

        private DisplayOption displayOption;

        private boolean enabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setReceiveHandler(ReceiveHandler handler) {
            this.receiveHandler = handler;
            return this;
        }

        public Builder setOpenHandler(OpenHandler handler) {
            this.openHandler = handler;
            return this;
        }

        public Builder setDisplayOption(DisplayOption option) {
            this.displayOption = option;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Starts OneSignal with these options. */
        public void init() {
            f.g.i2.init(context, receiveHandler, openHandler, displayOption.name(), enabled);
        }
    }
}
