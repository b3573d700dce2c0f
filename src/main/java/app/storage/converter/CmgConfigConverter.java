/*
 * JSON column converter for a single CmgConfig, using its class as the Gson type.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.CmgConfig;

public class CmgConfigConverter extends JsonConverter<CmgConfig> {
    public CmgConfigConverter() {
        super(CmgConfig.class);
    }
}
