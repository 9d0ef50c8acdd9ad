/*
 * Extracts the message string from each MessageResponse and passes it on unchanged.
 */
package app.flow;

import com.raldetec.renroto.services.responses.MessageResponse;

import io.reactivex.functions.Function;

public final class MessageTextMapper implements Function<MessageResponse, String> {
    public static final MessageTextMapper INSTANCE = new MessageTextMapper();

    /**
     * message must be non-null, since its field is read directly.
     */
    public String apply(MessageResponse message) {
        return message.message;
    }
}
