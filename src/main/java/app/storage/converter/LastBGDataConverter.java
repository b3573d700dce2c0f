/*
 * JSON column converter for a single LastBGData, using its class as the Gson type.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.LastBGData;

public class LastBGDataConverter extends JsonConverter<LastBGData> {
    public LastBGDataConverter() {
        super(LastBGData.class);
    }
}
