/*
 * Pushes each picked Joda DateTime into the update view model's pickedDueAt subject, so its
 * subscribers see the chosen due time.
 */
package app.ui.consumers;

import app.flow.UpdateViewModel;

public final class ValueConsumer implements io.reactivex.functions.Consumer {
  public final UpdateViewModel owner;

  @Override
  public final void accept(Object o) {
    org.joda.time.DateTime result = (org.joda.time.DateTime) o;
    owner.pickedDueAt.onNext(result);
  }

  public ValueConsumer(UpdateViewModel owner) {
    this.owner = owner;
  }
}
