/*
 * Checks how SignInApis wires the sign-in Api to its client builder, and that DefaultOptions
 * treats every instance as equal.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignInApisTest {
    @Test
    public void buildsSignInApiAndItsClients() {
        assertEquals("SignIn.API", SignInApis.signInApi.getName());
        assertSame(SignInApis.clientBuilder, SignInApis.signInApi.getClientBuilder());
        assertTrue(SignInApis.clientBuilder.buildClient(DefaultOptions.defaultOptions) instanceof SignInClient);
    }

    @Test
    public void allDefaultOptionsAreEqual() {
        DefaultOptions other = new DefaultOptions();
        // Any two DefaultOptions are equal with matching hash codes, while a plain Object is not.
        assertTrue(other.equals(DefaultOptions.defaultOptions));
        assertEquals(DefaultOptions.defaultOptions.hashCode(), other.hashCode());
        assertNotEquals(other, new Object());
    }
}
