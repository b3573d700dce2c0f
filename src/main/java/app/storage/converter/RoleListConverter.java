/*
 * JSON converter for a list of Role. The TypeToken keeps the element type so that entries come
 * back as Role objects.
 */
package app.storage.converter;

import com.fenrazo.sdk.model.Role;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RoleListConverter extends JsonConverter<List<Role>> {
    public RoleListConverter() {
        super(new TypeToken<List<Role>>() {}.getType());
    }
}
