package app.ui.consumers;

import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import g.a.n.d_2;

/**
 * Triggers a post-update submit on any emission, ignoring the emitted value.
 */
public final class PostUpdateProgressHandler implements d_2 {
   public final PostUpdateActivity activity;

   public PostUpdateProgressHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      this.activity.viewModel.isSaving.e(Boolean.TRUE);
   }
}
