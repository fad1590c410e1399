/*
 * An immutable value for one signed-in user: the constructor sets all five fields once, and each
 * getter only returns its own field.
 */
package io.lorrerel.channel;

/**
 * The signed-in user as a channel reports it.
 */
public class LorreRelUserInfo {

    private final String id;
    private final String displayName;
    private final String photoUrl;
    private final String email;
    private final String idToken;

    public LorreRelUserInfo(String id, String displayName, String photoUrl, String email, String idToken) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        // Prints every field except the ID token, which appears only as "empty" when it is null or
        // empty and "present" otherwise, so printing a user never writes out the token itself.
        return "LorreRelUserInfo{id=" + id + ", displayName=" + displayName + ", photoUrl=" + photoUrl
                + ", email=" + email + ", idToken=" + (idToken == null || idToken.isEmpty() ? "empty" : "present") + "}";
    }
}
