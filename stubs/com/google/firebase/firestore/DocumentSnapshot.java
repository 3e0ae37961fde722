// Stand-in for Cloud Firestore (com.google.firebase.firestore), whose artifact the registry does not serve.
package com.google.firebase.firestore;

import java.util.Map;

/** The fields of a document as read, or nothing when the document does not exist. */
public class DocumentSnapshot {

    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The field's value, or null when the field or the document does not exist. */
    public Object get(String field) {
        return fields == null ? null : fields.get(field);
    }

    /** The field's text; throws when the field holds something other than a String. */
    public String getString(String field) {
        Object value = get(field);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
    }
}
