/*
 * Runs each GraphQL operation through the example client against a fresh backend on port 0 in
 * every test, checking how responses parse, including null fields, lists and errors. The shared
 * token holder starts empty and is set to a member id only where a test needs a known member. The
 * backend is stopped after each test.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;

import io.lorrerel.backend.LorreRelBackend;
import io.lorrerel.common.type.GDPRInput;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphQLOperationsTest {
    private LorreRelBackend backend;
    /**
     * Stays null unless a test sets it, so requests carry no Authorization header by default.
     */
    private final AtomicReference<String> token = new AtomicReference<>();
    private ApolloClient client;

    @Before
    public void start() throws Exception {
        backend = new LorreRelBackend(0);
        client = GraphQLExample.client(backend.url(), token);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Every member made here is in project "p" and agrees only to the terms of use; the other
     * fields stay unset, and gdpr may be null.
     */
    private SetMemberMutation.Member setMember(GDPRInput gdpr) throws Exception {
        return GraphQLExample.run(client.mutate(SetMemberMutation.builder().projectId("p").agree_termsofuse(true)
                .gdpr(gdpr).build())).data().setMember().member();
    }

    @Test
    public void initializeGDPRParsesTheStoryListAndNullFields() throws Exception {
        InitializeGDPRQuery.InitializeGDPR gdpr = GraphQLExample.run(client.query(
                InitializeGDPRQuery.builder().projectId("p").build())).data().initializeGDPR();
        assertEquals(true, gdpr.enable());
        // A null country shows that missing fields parse as null instead of failing the response.
        assertNull(gdpr.country());
        List<InitializeGDPRQuery.GdprStory> stories = gdpr.gdprStory();
        assertEquals(3, stories.size());
        assertEquals("termsofuse", stories.get(0).key());
        // The detail URL ends with the project and the key, "/p/termsofuse" for the first story.
        assertTrue(stories.get(0).detailUrl().endsWith("/p/termsofuse"));
    }

    @Test
    public void setMemberSendsGDPRInputAndVerifyGDPRMailChecksTheKey() throws Exception {
        SetMemberMutation.Member member = setMember(GDPRInput.builder().email_verified("ann@example.com")
                .checked_story_category_ids(Arrays.asList("push")).build());
        assertTrue(member.id().startsWith("member-"));
        // Terms agreed as true come back as "Y"; the privacy policy and push, which were never
        // sent, come back null.
        assertEquals("Y", member.agree().termsofuse());
        assertNull(member.agree().privacypolicy());
        assertNull(member.push());

        Response<VerifyGDPRMailMutation.Data> wrong = GraphQLExample.run(client.mutate(VerifyGDPRMailMutation.builder()
                .projectId("p").email("ann@example.com").key("x").build()));
        // A wrong key yields errors and no data at all, not a partial result.
        assertTrue(wrong.hasErrors());
        assertNull(wrong.data());
        VerifyGDPRMailMutation.Data right = GraphQLExample.run(client.mutate(VerifyGDPRMailMutation.builder()
                .projectId("p").email("ann@example.com").key(backend.mailKey("p", "ann@example.com")).build())).data();
        // The right key is read from the backend's record for this project and email, and it
        // yields status 1.
        assertEquals(Integer.valueOf(1), right.verifyGDPRMail().status());
    }

    @Test
    public void setMemberWithoutGDPRMailsNoKey() throws Exception {
        setMember(GDPRInput.builder().status(1).build());
        // Without email_verified in the GDPR input, the backend records no mail key for the
        // address.
        assertNull(backend.mailKey("p", "ann@example.com"));
    }

    @Test
    public void updateLinkingLinksOnlyAKnownMember() throws Exception {
        String id = setMember(null).id();
        UpdateLinkingMutation.Linking linking = GraphQLExample.run(client.mutate(UpdateLinkingMutation.builder()
                .projectId("p").memberId(id).username("ann").provider("google").email("a@b").build()))
                .data().updateLinking().linking();
        assertTrue(linking.id().startsWith("linking-"));
        // An unknown member id returns errors, so linking needs a member created by setMember
        // first.
        assertTrue(GraphQLExample.run(client.mutate(UpdateLinkingMutation.builder()
                .projectId("p").memberId("nobody").build())).hasErrors());
    }

    @Test
    public void checkPurchaseAnswersUnpaidAndUserDataReturnsItsUserdata() throws Exception {
        // Without a token, the user data query finds no member and returns null.
        assertNull(GraphQLExample.run(client.query(UserDataQuery.builder().build())).data().member());
        token.set(setMember(null).id());
        CheckPurchaseMutation.CheckPurchase purchase = GraphQLExample.run(client.mutate(CheckPurchaseMutation.builder()
                .projectId("p").productId("gold").storeId("google").userdata("level=3").build())).data().checkPurchase();
        // The purchase answers status 0 with a code naming the product, and the userdata sent with
        // it is what UserData then returns for the token's member.
        assertEquals(Integer.valueOf(0), purchase.status());
        assertTrue(purchase.code().contains("gold"));
        assertEquals("level=3", GraphQLExample.run(client.query(UserDataQuery.builder().build())).data().member().userdata());
    }
}
