package app.client.video.common.api.result;

/**
 * Reply of an API call returned as a stream: the server's status code (0 = success), its
 * message and the payload.
 */
public class ApiResponse<T> {

    public final int code;
    public final String message;
    public final T data;

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
