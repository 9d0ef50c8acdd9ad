package app.ui.consumers;

import app.flow.UpdateViewModel;

/**
 * Passes each emitted value to the identity subject unchanged.
 */
public final class ValueConsumer implements g.a.n.d_2 {
  public final UpdateViewModel owner;

  @Override
  public final void a(Object o) {
    UpdateViewModel owner = this.owner;
    k.a.a.b result = (k.a.a.b) o;
    owner.identitySubject.e(result);
  }

  public ValueConsumer(UpdateViewModel owner) {
    this.owner = owner;
  }
}
