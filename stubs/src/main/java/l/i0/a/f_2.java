package l.i0.a;

import com.google.gson.reflect.TypeToken;

import g.a.i_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.Function;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory under its renamed name: new f_2(null, false)
 * is create(). The app's services return the renamed g.a.i_2 and g.a.a, which the library's
 * factory does not know: it is asked for Single&lt;T&gt; or Completable instead, and what its
 * adapter makes is handed back as the renamed type.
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
        Class<?> rawType = getRawType(returnType);
        if (rawType == i_2.class) {
            Type single = TypeToken.getParameterized(Single.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            return renamed(factory.get(single, annotations, retrofit), source -> i_2.of((Single<?>) source));
        }
        if (rawType == g.a.a.class) {
            return renamed(factory.get(Completable.class, annotations, retrofit),
                    source -> g.a.a.of((Completable) source));
        }
        return factory.get(returnType, annotations, retrofit);
    }

    @SuppressWarnings("unchecked")
    static CallAdapter<Object, Object> renamed(CallAdapter<?, ?> adapter, Function<Object, Object> rename) {
        final CallAdapter<Object, Object> library = (CallAdapter<Object, Object>) adapter;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return library.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return rename.apply(library.adapt(call));
            }
        };
    }
}
