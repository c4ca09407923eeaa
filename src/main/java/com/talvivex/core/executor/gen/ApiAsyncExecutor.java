/*
 * Adapts an ApiExecutorInterface into typed calls. Each public overload chooses the response class
 * for its command and passes that class's ObjectNode constructor, as a ResponseFactory, to one
 * private execute. The private execute wraps the caller's callback in an ObjectNode callback.
 * Wrapping therefore happens on whatever thread the underlying executor calls back on. Failure
 * nodes go through the same constructor, so a failure reaches the caller as a response object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.ApiExecutorInterface;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;
import com.talvivex.core.executor.TypedApiResponseCallback;

/**
 * Typed front of an ApiExecutorInterface: one execute per command, each handing its callback the
 * matching response class built over the response node (on the main thread).
 */
public class ApiAsyncExecutor {

    /**
     * Matched by the single-argument ObjectNode constructors of the response classes, passed as
     * ClassName::new.
     */
    private interface ResponseFactory<R> {
        R create(ObjectNode objectNode);
    }

    /**
     * Every call goes through this one executor. Its server address is set on that executor
     * directly, not through this class.
     */
    private final ApiExecutorInterface executor;

    public ApiAsyncExecutor(ApiExecutorInterface executor) {
        this.executor = executor;
    }

    /**
     * The overload is chosen by the command's static type, so each command class maps to exactly
     * one response class.
     */
    public void execute(LoginCommand command, String apiKey, TypedApiResponseCallback<LoginCommandResponse> callback) {
        execute(command, apiKey, LoginCommandResponse::new, callback);
    }

    /**
     * The response class name does not follow the command name here; only this overload fixes the
     * pairing.
     */
    public void execute(LoginWithGoogleIdToken command, String apiKey, TypedApiResponseCallback<GoogleLoginResponse> callback) {
        execute(command, apiKey, GoogleLoginResponse::new, callback);
    }

    public void execute(RegisterCommand command, String apiKey, TypedApiResponseCallback<RegisterCommandResponse> callback) {
        execute(command, apiKey, RegisterCommandResponse::new, callback);
    }

    public void execute(ListUserDevices command, String apiKey, TypedApiResponseCallback<ListUserDevicesResponse> callback) {
        execute(command, apiKey, ListUserDevicesResponse::new, callback);
    }

    public void execute(CreateAndActivateAndroidTracker command, String apiKey, TypedApiResponseCallback<CreateAndActivateAndroidTrackerResponse> callback) {
        execute(command, apiKey, CreateAndActivateAndroidTrackerResponse::new, callback);
    }

    public void execute(InviteUser command, String apiKey, TypedApiResponseCallback<InviteUserResponse> callback) {
        execute(command, apiKey, InviteUserResponse::new, callback);
    }

    public void execute(GetUserForFirstLoginCommand command, String apiKey, TypedApiResponseCallback<GetUserFirstLoginResponse> callback) {
        execute(command, apiKey, GetUserFirstLoginResponse::new, callback);
    }

    public void execute(SaveUserForFirstLoginCommand command, String apiKey, TypedApiResponseCallback<SaveUserForFirstLoginCommandResponse> callback) {
        execute(command, apiKey, SaveUserForFirstLoginCommandResponse::new, callback);
    }

    public void execute(InitiatePairingCommand command, String apiKey, TypedApiResponseCallback<InitiatePairingResponse> callback) {
        execute(command, apiKey, InitiatePairingResponse::new, callback);
    }

    public void execute(GetTodaysSegmentsByNativeId command, String apiKey, TypedApiResponseCallback<GetTodaysSegmentsByNativeIdResponse> callback) {
        execute(command, apiKey, GetTodaysSegmentsByNativeIdResponse::new, callback);
    }

    /**
     * The intersection bound lets any gen command be passed on unchanged, because the executor
     * needs both asObjectNode and getCommandName.
     */
    private <C extends HasObjectNode & IsCommand, R> void execute(C command, String apiKey,
                                                                   final ResponseFactory<R> factory,
                                                                   final TypedApiResponseCallback<R> callback) {
        executor.execute(command, apiKey, new TypedApiResponseCallback<ObjectNode>() {
            @Override
            public void onResponse(ObjectNode response) {
                // The response classes shown keep the node they are given, so the response object
                // reads the same node the executor produced.
                callback.onResponse(factory.create(response));
            }
        });
    }
}
