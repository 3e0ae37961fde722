package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of an error answer: {"errors": ["message", ...]}. */
public final class ErrorResponse {
    @SerializedName("errors")
    public List<String> errors;

    public final List<String> getErrors() {
        return errors;
    }
}
