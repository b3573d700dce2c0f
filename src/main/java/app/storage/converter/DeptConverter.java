/*
 * JSON column converter for a single Dept, using its class as the Gson type.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.Dept;

public class DeptConverter extends JsonConverter<Dept> {
    public DeptConverter() {
        super(Dept.class);
    }
}
