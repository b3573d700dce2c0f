/*
 * JSON converter for a list of InsulinRemarkRecordModel. The anonymous TypeToken keeps the generic
 * element type, so deserialized entries are model objects rather than maps.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.InsulinRemarkRecordModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class InsulinRemarkRecordListConverter extends JsonConverter<List<InsulinRemarkRecordModel>> {
    public InsulinRemarkRecordListConverter() {
        super(new TypeToken<List<InsulinRemarkRecordModel>>() {}.getType());
    }
}
