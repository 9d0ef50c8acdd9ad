package f.a.a.a;

import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Stand-in for Google Play Billing's acknowledge task (renamed f.a.a.a.y), run by the stand-in
 * client d_2: acknowledges the purchase and tells the listener.
 */
public final class y implements Callable<Void> {

    private final d_2 client;

    private final a params;

    private final b listener;

    public y(d_2 client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        listener.a(client.acknowledge(params.a));
        return null;
    }
}
