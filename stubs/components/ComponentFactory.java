// Stand-in for the component runtime's factory interface (Firebase components, not served here).
package components;

import inject.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
