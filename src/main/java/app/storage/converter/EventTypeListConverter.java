/*
 * JSON converter for a list of EventTypeModel. The TypeToken keeps the element type, which a raw
 * List class would lose.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.EventTypeModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EventTypeListConverter extends JsonConverter<List<EventTypeModel>> {
    public EventTypeListConverter() {
        super(new TypeToken<List<EventTypeModel>>() {}.getType());
    }
}
