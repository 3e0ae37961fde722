package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data is typed T; where the type is left raw, Gson fills it with maps, lists, strings, booleans or
 * Doubles, and callers must cast or convert it.
 */
public final class ApiResponse<T> {

    @Expose
    @SerializedName("data")
    public T data;

    /**
     * errors is null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName("errors")
    public List<String> errors;

    
    public final T getData() {
        return (data);
    }

    
    public final List<String> getErrors() {
        return (errors);
    }

    
    public final void setData(T jData) {
        data = jData;
    }

    
    public final void setErrors(List<String> jErrors) {
        errors = jErrors;
    }
}
