/*
 * Turns Retrofit's Callback into two simpler abstract hooks. One receives only the parsed
 * ResponseProtocol body. The other receives the failure message as a string, after that message is
 * logged.
 */
package org.pelrotor.learning.data.api;

import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 *  统一回调方法
 */
public abstract class ResponseCallback<T> implements Callback<ResponseProtocol<T>> {

    public abstract void onResponse(Call<ResponseProtocol<T>> call, ResponseProtocol<T> response);

    public abstract void onFailure(Call<ResponseProtocol<T>> call,
                                   String throwable);

    @Override
    public void onResponse(Call<ResponseProtocol<T>> call, Response<ResponseProtocol<T>> response) {
        // Retrofit's body() is null for unsuccessful HTTP responses, so this hook can receive
        // null.
        onResponse(call, response.body());
    }

    @Override
    public void onFailure(Call<ResponseProtocol<T>> call, Throwable t) {
        Logger.e(t.getMessage());
        onFailure(call, t.getMessage());
    }

}
