/*
 * Delegates message-info creation to the first of its leading two factories that supports a type,
 * so the first factory wins when both do.
 */
package app.ui;

public final class CompositeFactory implements MessageFactory {
  public final MessageFactory[] factories;

  public CompositeFactory(MessageFactory... factories) {
    this.factories = factories;
  }

  // Only the first two factories are consulted
  @Override
  public boolean isSupported(Class<?> messageType) {
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public RawMessageInfo createMessageInfo(Class<?> messageType) {
    for (int i = 0; i < 2; i++) {
      MessageFactory factory = factories[i];
      if (factory.isSupported(messageType)) {
        return factory.createMessageInfo(messageType);
      }
    }
    // Reached only when neither factory supports the type, and the message names the class.
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
