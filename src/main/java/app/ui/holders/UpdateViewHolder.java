/*
 * Shows a scheduled update's due time, image and caption, with a menu button. The button is wired
 * once in the constructor to UpdateMenuListener, which reads the stored update at click time. The
 * holder itself has no row click handling.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Update;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UpdateViewHolder extends BaseViewHolder {

    public final TextView timeView;
    public final ImageView imageView;
    public final TextView captionView;
    public final UpdateActionListener listener;
    public Update update;

    public UpdateViewHolder(View view, UpdateActionListener listener) {
        super(view);
        this.listener = listener;
        timeView = view.findViewById(R.id.text_time);
        imageView = view.findViewById(R.id.image);
        captionView = view.findViewById(R.id.text_caption);
        // The menu button is looked up only for wiring and is not kept as a field.
        ImageButton menuButton = view.findViewById(R.id.button_menu);
        menuButton.setOnClickListener(new UpdateMenuListener(this));
    }

    @Override public void bind(Object object) {
        update = (Update) object;

        timber.log.Timber.d("bind update: %s", update.getImage());

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a");
        // Shows only the hour, minutes and AM/PM of dueAt. The date part is dropped.
        String timeStr = update.dueAt.toString(timeFormatter);
        timeView.setText(timeStr);

        RequestCreator request = Picasso.get().load(update.getImage());
        request.into(imageView, null);

        captionView.setText(update.caption);
    }

    public interface UpdateActionListener {
    }
}
