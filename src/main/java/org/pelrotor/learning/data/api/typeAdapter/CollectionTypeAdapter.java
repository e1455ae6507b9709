/*
 * Reads a Collection from JSON by checking its resource_type field. It then deserializes the whole
 * object into the matching subclass, or into the base Collection class if no case matches.
 */
package org.pelrotor.learning.data.api.typeAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.data.bean.collection.CourseCollection;
import org.pelrotor.learning.data.bean.collection.FunnyArtCollection;
import org.pelrotor.learning.data.bean.collection.LiveCollection;
import org.pelrotor.learning.data.bean.collection.NewsCollection;

public class CollectionTypeAdapter extends BaseTypeAdapter<Collection> {

    @Override
    public Collection read(JsonReader jsonReader) throws IOException {
        Collection collection = null;
        JsonParser jsonParser = new JsonParser();
        // The whole element is parsed first so it can be inspected and then handed to gson again.
        JsonElement element = jsonParser.parse(jsonReader);
        JsonObject obj = element.getAsJsonObject();
        // If resource_type is missing, obj.get returns null and this line throws a
        // NullPointerException. A non-object element already fails at getAsJsonObject.
        String resourceType = obj.get("resource_type").getAsString();
        // Matching is exact and case-sensitive. For example, course gives CourseCollection, while
        // Course or an unknown value such as video falls to the default.
        switch (resourceType) {
            case "live":
                collection = gson.fromJson(element,LiveCollection.class);
                break;
            case "news":
                collection = gson.fromJson(element,NewsCollection.class);
                break;
            case "course":
                collection = gson.fromJson(element,CourseCollection.class);
                break;
            case "funnyArt":
                collection = gson.fromJson(element,FunnyArtCollection.class);
                break;
            default:
                collection = gson.fromJson(element,Collection.class);
        }
        return collection;
    }
}
