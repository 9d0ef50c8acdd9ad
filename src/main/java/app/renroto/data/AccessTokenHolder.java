/*
 * Wraps an access token, which may be null, so a subject can carry it.
 */
package app.renroto.data;

public class AccessTokenHolder {
    public final String token;

    public AccessTokenHolder(String token) {
        this.token = token;
    }
}
