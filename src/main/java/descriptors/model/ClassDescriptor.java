/*
 * Describes a class in the model on top of the Typed, Modifiable and Parameterized contracts: its
 * data, inner, value, abstract, fun and expect flags, visibility, arity, constructors, companion,
 * sealed subclasses, nested classes, functions, function types, properties and supertypes.
 */
package descriptors.model;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import java.util.Collection;

public interface ClassDescriptor extends Typed, Modifiable, Parameterized {

    Collection<NamedValue> getSealedSubclasses();
    boolean isData();

    Collection<Constructor> getConstructors();
    boolean isInner();
    ClassDescriptor getCompanionObject();
    boolean isValue();
    int getArity();
    Collection<ConstructorDescriptor> getNestedClasses();

    boolean isAbstract();
    boolean isFun();

    DescriptorVisibility getVisibility();
    Collection<NamedValue> getFunctions();
    Collection<FunctionType> getFunctionTypes();

    boolean isExpect();
    Collection<Annotations> getSupertypes();

    Collection<Accessor> getProperties();


}
