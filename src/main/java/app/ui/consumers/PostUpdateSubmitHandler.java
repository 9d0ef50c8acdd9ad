/*
 * Connects a submit event on the post-update screen to its view model.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import io.reactivex.functions.Consumer;

/**
 * Triggers a post-update submit on any emission, ignoring the emitted value.
 */
public final class PostUpdateSubmitHandler implements Consumer {
   public final PostUpdateActivity activity;

   public PostUpdateSubmitHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      // postClicks gets one TRUE per event. The viewModel is read at event time.
      this.activity.viewModel.postClicks.onNext(Boolean.TRUE);
   }
}
