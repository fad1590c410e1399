/*
 * Builds an Apollo client whose OkHttp layer adds a bearer header from a shared token holder, plus
 * a helper that blocks until Apollo's callback delivers a response. main chains the six operations
 * in order. The GDPR story keys feed setMember's checked list, and setMember's member id becomes
 * the token for every later call. The final call uses the mail key the backend recorded for the
 * email. The operations tests reuse client and run.
 */
package io.lorrerel.common;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.CustomTypeValue;

import io.lorrerel.backend.LorreRelBackend;
import io.lorrerel.common.type.CustomType;
import io.lorrerel.common.type.GDPRInput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

/**
 * Example client of the six operations: starts the stand-in backend on lorrerel.backend.port,
 * then runs each operation with the values given as arguments
 * (projectId email username productId userdata) and prints what it parsed.
 */
public class GraphQLExample {

    /** An Apollo client for the server at url, sending the member id in token as its bearer. */
    public static ApolloClient client(String url, AtomicReference<String> token) {
        // The token is read for each request, so setting it after the client is built still takes
        // effect; while it is null, requests go out with no Authorization header.
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> token.get() == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token.get()).build()))
                .build();
        return ApolloClient.builder().serverUrl(url).okHttpClient(http)
                .addCustomTypeAdapter(CustomType.ID, new CustomTypeAdapter<String>() {
                    @Override
                    public String decode(CustomTypeValue value) {
                        return value.value.toString();
                    }

                    @Override
                    public CustomTypeValue encode(String value) {
                        return new CustomTypeValue.GraphQLString(value);
                    }
                }).build();
    }

    /** Sends the call and waits for its parsed response. */
    public static <T> Response<T> run(ApolloCall<T> call) throws Exception {
        // The future bridges Apollo's asynchronous callback to a blocking get; a failure completes
        // it exceptionally, so get throws an ExecutionException that wraps the ApolloException.
        CompletableFuture<Response<T>> result = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        // Waits with no timeout until one of the two callbacks fires.
        return result.get();
    }

    private static void print(String name, Response<?> response) {
        // Prints the error list when the response has errors, and the parsed data otherwise.
        System.out.println(name + ": " + (response.hasErrors() ? "errors " + response.errors() : response.data()));
    }

    public static void main(String[] args) throws Exception {
        // Needs at least five arguments; with fewer, this line throws
        // ArrayIndexOutOfBoundsException before the backend starts.
        String projectId = args[0], email = args[1], username = args[2], productId = args[3], userdata = args[4];
        // Uses port 0 when lorrerel.backend.port is unset; backend.url() gives the address the
        // client then calls.
        LorreRelBackend backend = new LorreRelBackend(Integer.getInteger("lorrerel.backend.port", 0));
        AtomicReference<String> token = new AtomicReference<>();
        ApolloClient client = client(backend.url(), token);
        try {
            Response<InitializeGDPRQuery.Data> gdpr = run(client.query(InitializeGDPRQuery.builder().projectId(projectId).build()));
            print("InitializeGDPR", gdpr);
            List<String> checked = new ArrayList<>();
            // Every offered story key is sent back as checked, so the member accepts all the
            // categories the server listed.
            for (InitializeGDPRQuery.GdprStory story : gdpr.data().initializeGDPR().gdprStory()) {
                checked.add(story.key());
            }
            Response<SetMemberMutation.Data> member = run(client.mutate(SetMemberMutation.builder().projectId(projectId)
                    .device("android").push(true).agree_termsofuse(true).agree_privacypolicy(true)
                    .gdpr(GDPRInput.builder().status(1).email_verified(email).checked_story_category_ids(checked).build())
                    .build()));
            print("setMember", member);
            // From here on the member id is the bearer token, and UserData relies on it to find
            // the member.
            token.set(member.data().setMember().member().id());
            print("UpdateLinking", run(client.mutate(UpdateLinkingMutation.builder().projectId(projectId)
                    .memberId(token.get()).username(username).provider("google").email(email).build())));
            print("CheckPurchase", run(client.mutate(CheckPurchaseMutation.builder().projectId(projectId)
                    .productId(productId).storeId("google").userdata(userdata).build())));
            print("UserData", run(client.query(UserDataQuery.builder().build())));
            // A made-up key is sent first to show the error response; then comes the key the
            // backend holds for this project and email.
            print("VerifyGDPRMail (wrong key)", run(client.mutate(VerifyGDPRMailMutation.builder()
                    .projectId(projectId).email(email).key("not-the-key").build())));
            print("VerifyGDPRMail", run(client.mutate(VerifyGDPRMailMutation.builder()
                    .projectId(projectId).email(email).key(backend.mailKey(projectId, email)).build())));
        } finally {
            // Runs whether or not a call threw, stopping the backend before the process exits.
            backend.stop();
            System.exit(0);
        }
    }
}
