/*
 * Checks under Robolectric that BinderStub returns itself from asBinder.
 */
package app.reflect.compat;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderStubTest {
  @Test
  public void returnsItselfAsItsBinder() {
    BinderStub stub = new BinderStub();
    assertSame(stub, stub.asBinder());
  }
}
