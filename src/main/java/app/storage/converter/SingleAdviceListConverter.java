/*
 * JSON converter for a list of SingleAdviceModel. The TypeToken carries the element type that
 * erasure would drop.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.SingleAdviceModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SingleAdviceListConverter extends JsonConverter<List<SingleAdviceModel>> {
    public SingleAdviceListConverter() {
        super(new TypeToken<List<SingleAdviceModel>>() {}.getType());
    }
}
