/*
 * Base class for view models. It holds the application, supplies its context, collects
 * subscriptions in one CompositeDisposable, and turns a throwable into a message for the user. The
 * message depends on the error type, checked in order: unknown host, then socket timeout, then
 * HTTP errors, whose JSON error body is parsed with Gson into ErrorResponse. Any other type keeps
 * the generic text.
 */
package app.flow;

import android.content.Context;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.services.responses.ErrorResponse;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

import retrofit2.HttpException;

public class BaseViewModel {
    /**
     * Subclasses and their helpers add their subscriptions here; IdentityMediaViewModel and each
     * of its paginators do.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final RenroToApplication application;

    public BaseViewModel(RenroToApplication application) {
        this.application = application;
    }

    public Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * Starts from the generic text and keeps it for any type not matched below, including a null
     * throwable, since instanceof is false for null.
     */
    public String errorMessage(Throwable throwable) {
        String errorMessage = "Sorry, something went wrong. We've been alerted of the issue.";
        if (throwable instanceof UnknownHostException) {
            errorMessage = "Sorry, we couldn't reach Link My Photos. Please check your internet connection.";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMessage = "Sorry, we couldn't reach Link My Photos. Please try again.";
        } else if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // A missing response or error body leaves the generic text.
            if (response != null) {
                okhttp3.ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    timber.log.Timber.e("HttpException response from server: %s", errorBody.toString());
                    com.google.gson.TypeAdapter adapter = new com.google.gson.Gson().getAdapter(ErrorResponse.class);
                    try {
                        StringReader reader = new StringReader(errorBody.string());
                        ErrorResponse error = (ErrorResponse) adapter.read(new com.google.gson.stream.JsonReader(reader));

                        // Only the first error's detail is shown; an empty list keeps the generic
                        // text.
                        if (!error.errors.isEmpty()) {
                            errorMessage = error.errors.get(0).detail;
                        }

                    } catch (IOException e) {
                        // Reading or parsing the body failed: the exception is printed and
                        // reported to Crashlytics, and a try-again message replaces the generic
                        // one.
                        e.printStackTrace();
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        errorMessage = "Sorry, something went wrong. Please try again in a moment.";
                    }
                }
            }
        }

        return errorMessage;
    }

        /**
         * Maps every throwable to a source that never emits, so the stream waits for the next item.
         */
        public static class EmptyOnError<T> implements io.reactivex.functions.Function<Throwable, io.reactivex.SingleSource<? extends T>> {

            @Override
            public io.reactivex.SingleSource<? extends T> apply(Throwable e) {
                return io.reactivex.Single.never();
            }
        }
}
