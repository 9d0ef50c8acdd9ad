/*
 * Shows one media item's thumbnail, caption, view and click totals, and click ratio. The row has
 * no click handling.
 */
package app.ui.holders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Media;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MediaStatsViewHolder extends BaseViewHolder {
    public final ImageView imageView;
    public final TextView captionView;
    public final TextView clicksView;
    public final TextView viewsView;
    public final TextView ctrView;

    public MediaStatsViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image_media);
        this.captionView = view.findViewById(R.id.text_caption);
        this.viewsView = view.findViewById(R.id.text_views);
        this.clicksView = view.findViewById(R.id.text_clicks);
        this.ctrView = view.findViewById(R.id.text_ctr);
    }

    @Override public void bind(Object object) {
        Media item = (Media) object;
        String thumbnail = item.smartThumbnailUrl();
        timber.log.Timber.d("IMAGE LOW RES <- %s", thumbnail);
        // Passes null to Picasso when the item has no thumbnail instead of parsing it. Uri.parse
        // needs a non-null string.
        RequestCreator request = Picasso.get().load(thumbnail == null ? null : Uri.parse(thumbnail));
        request.into(imageView, null);

        captionView.setText(item.caption);
        viewsView.setText(String.valueOf(item.totalViews));
        clicksView.setText(String.valueOf(item.totalClicks));

        // The ratio is shown as stored with a percent sign appended and no rounding. For example,
        // 2.5 becomes "2.5%".
        String ctrString = String.valueOf(item.clickRatio) + "%";
        ctrView.setText(ctrString);
    }
}
