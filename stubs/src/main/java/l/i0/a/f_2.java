package l.i0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory under its renamed name: new f_2(null, false)
 * is create().
 */
public final class f_2 extends CallAdapter.Factory {

    final RxJava2CallAdapterFactory factory;

    public f_2(Scheduler scheduler, boolean isAsync) {
        factory = isAsync ? RxJava2CallAdapterFactory.createAsync()
                : scheduler == null ? RxJava2CallAdapterFactory.create()
                : RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
