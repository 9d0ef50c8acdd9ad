package app.flow;

import com.raldetec.renroto.services.responses.MessageResponse;

import g.a.n.g_2;

public final class MessageTextMapper implements g_2<MessageResponse, String> {
    public static final MessageTextMapper INSTANCE = new MessageTextMapper();

    /**
     * A null message field is passed on as null.
     */
    public String a(MessageResponse message) {
        return message.message;
    }
}
