package app.ui.ids;

import static org.junit.Assert.assertEquals;

import com.solvarex.solvarex.R;

import java.lang.reflect.Field;

import org.junit.Test;

/** The code holds view ids as numbers: each must be the id that the resources give the same name. */
public class ViewIdsTest {
    @Test
    public void everyViewIdIsTheResourceIdOfItsName() throws Exception {
        Field[] fields = ViewIds.class.getFields();
        assertEquals(2115, fields.length);
        for (Field field : fields) {
            assertEquals(field.getName(), R.id.class.getField(field.getName()).getInt(null), field.getInt(null));
        }
    }
}
