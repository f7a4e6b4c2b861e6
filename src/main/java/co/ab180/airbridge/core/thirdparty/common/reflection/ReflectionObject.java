/*
 * Reaches a class that may be absent at compile time, using reflection by name. A constructor
 * loads the class and either creates an instance or adopts one, and the instance helpers then call
 * public methods on it by name. The static helpers do the same for static methods without building
 * an object. Lookup and invocation failures go to ErrorReporter; constructors then throw, while
 * the invoke helpers return null. A null result therefore means a real null, a void method or a
 * failure.
 */
package co.ab180.airbridge.core.thirdparty.common.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ErrorReporter;

public abstract class ReflectionObject {
    /**
     * Set by every constructor before any invoke helper can run, and shared by invokeMethod and
     * invokeMethodWithArgs.
     */
    private Class targetClass;
    private Object targetInstance;

    /**
     * parameterTypes must match a public constructor exactly, as getConstructor requires, and
     * parameters are passed in the same order. Each catch ends in throw null, so after the error
     * is reported the caller receives a NullPointerException rather than the reflective exception.
     */
    public ReflectionObject(String className, Class<?>[] parameterTypes, Object[] parameters) {
        // construction fails once the error has been reported
        try {
            targetClass = Class.forName(className);
            Constructor constructor = targetClass.getConstructor(parameterTypes);
            targetInstance = constructor.newInstance(parameters);
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (InstantiationException e) {
            ErrorReporter.report(e);
            throw null;
        }
    }

    public static Object invokeStaticMethod(String className, String methodName) {
        try {
            Class clazz = Class.forName(className);
            Method method = clazz.getMethod(methodName);
            return method.invoke(null);
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public Object getTargetInstance() {
        return targetInstance;
    }

    /**
     * getMethod finds only public methods with no parameters, inherited ones included. An
     * exception thrown inside the target arrives wrapped in InvocationTargetException and is
     * swallowed after reporting.
     */
    public Object invokeMethod(String methodName) {
        try {
            Method method = targetClass.getMethod(methodName);
            return method.invoke(targetInstance);
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
        }
        return null;
    }


    public static Object invokeStaticMethodWithArgs(String className, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            Class clazz = Class.forName(className);
            Method method = clazz.getMethod(methodName, parameterTypes);
            return method.invoke(null, args);
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * parameterTypes picks the overload, and args must line up with it. For example, new
     * Class[]{Context.class} selects a one-argument method taking a Context.
     */
    public Object invokeMethodWithArgs(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            Method method = targetClass.getMethod(methodName, parameterTypes);
            return method.invoke(targetInstance, args);
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
        } catch (InvocationTargetException e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * Adopts an existing object after checking that it is an instance of the named class; a null
     * instance fails that check. The ReflectionException for a mismatch is thrown unchecked and is
     * not caught here, so it reaches the caller without being reported.
     */
    public ReflectionObject(String className, Object instance) {
        try {
            targetClass = Class.forName(className);

            if (targetClass.isInstance(instance)) {
                targetInstance = instance;
            } else {
                throw sneakyThrow(new ReflectionException("Instance type is not same as class name that you provided"));
            }
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
            throw null;
        }
    }

    public ReflectionObject(String className) {
        try {
            targetClass = Class.forName(className);
            // Class.newInstance needs an accessible no-argument constructor.
            targetInstance = targetClass.newInstance();
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (IllegalAccessException e) {
            ErrorReporter.report(e);
            throw null;
        } catch (InstantiationException e) {
            ErrorReporter.report(e);
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
