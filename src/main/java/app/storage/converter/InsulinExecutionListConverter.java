/*
 * JSON converter for a list of InsulinExecutionModel. The anonymous TypeToken keeps the generic
 * element type, so Gson builds model objects rather than maps.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class InsulinExecutionListConverter extends JsonConverter<List<InsulinExecutionModel>> {
    public InsulinExecutionListConverter() {
        super(new TypeToken<List<InsulinExecutionModel>>() {}.getType());
    }
}
