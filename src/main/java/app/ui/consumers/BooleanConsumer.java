package app.ui.consumers;

import app.flow.FormViewModel;

/**
 * Forwards each watermark switch value to the form's valid subject.
 */
public final class BooleanConsumer implements io.reactivex.functions.Consumer {
  public final FormViewModel owner;

  @Override
  public final void accept(Object o) {
    // Unboxing throws a NullPointerException if the emitted value is null.
    boolean value = ((Boolean) o).booleanValue();
    owner.watermarkChanges.onNext(value);
  }

  public BooleanConsumer(FormViewModel owner) {
    this.owner = owner;
  }
}
