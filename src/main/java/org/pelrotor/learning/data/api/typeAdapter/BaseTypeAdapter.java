/*
 * Gives Gson type adapters a shared write method that serializes values with a default Gson.
 * Reading is left to subclasses.
 */
package org.pelrotor.learning.data.api.typeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class BaseTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Each adapter instance builds its own default Gson.
     */
    protected Gson gson = new GsonBuilder().create();
    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
        gson.toJson(gson.toJsonTree(t), jsonWriter);
    }
}
