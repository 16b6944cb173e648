package app.common.api.resource;

import app.client.video.common.api.result.ApiError;
import app.client.video.common.api.result.ApiResponse;

import com.heytap.ugcvideo.pb.UGCResp;

/**
 * State of one API call delivered through LiveData: loading, then success or error. A success
 * carries the payload and the server's status code. An error carries the server's status code
 * when the server answered with a failure, or an ApiError, whose code is also the Resource's code,
 * when the call itself failed.
 */
public class Resource<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    public final Status status;
    public T data;
    public final int code;
    public final ApiError error;

    public Resource(Status status, T data, int code, ApiError error) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.error = error;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, 0, null);
    }

    public static <T> Resource<T> success(UGCResp resp, T data) {
        return new Resource<>(Status.SUCCESS, data, resp.getCodeStatus(), null);
    }

    public static <T> Resource<T> error(Throwable throwable) {
        ApiError error = new ApiError(throwable);
        return new Resource<>(Status.ERROR, null, error.getCode(), error);
    }

    /**
     * A reply without payload: a success when its status code is 0, else an error with that code.
     */
    public static <T> Resource<T> fromUgcResp(UGCResp resp) {
        int code = resp.getCodeStatus();
        return new Resource<>(code == 0 ? Status.SUCCESS : Status.ERROR, null, code, null);
    }

    public static <T> Resource<T> fromApiResponse(ApiResponse<T> response) {
        if (response.isSuccess()) {
            return new Resource<>(Status.SUCCESS, response.getData(), response.getCode(), null);
        }
        ApiError error = response instanceof ApiError ? (ApiError) response : null;
        return new Resource<>(Status.ERROR, null, response.getCode(), error);
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public boolean isComplete() {
        return status != Status.LOADING;
    }

    public boolean isFinished() {
        return isComplete();
    }

    public boolean hasData() {
        return data != null;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public ApiError getError() {
        return error;
    }
}
