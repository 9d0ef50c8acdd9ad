/*
 * Consumer that ends the authorisation screen by handing the received access token back to the
 * activity that started it as an OK result.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;

import com.raldetec.renroto.ui.activities.InstagramActivity;

import io.reactivex.functions.Consumer;

public final class InstagramTokenReturner implements Consumer {
    public final InstagramActivity instagramActivity;
    
    @Override
    public final void accept(Object obj) {
        InstagramActivity activity = this.instagramActivity;
        String accessToken = (String) obj;
        // Only a fixed message is logged, so the token value itself never reaches the log.
        timber.log.Timber.d("ACCESS TOKEN received");
        Intent intent = new Intent();
        // The calling activity must read this exact extra key to get the token.
        intent.putExtra("com.raldetec.renroto.intent_instagram_access_token", accessToken);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
    public InstagramTokenReturner(InstagramActivity instagramActivity) {
        this.instagramActivity = instagramActivity;
    }
}
