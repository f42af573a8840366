/*
 * Throws when a value is null or a condition is false. Each check has three overloads: the
 * default-message and fixed-message forms wrap their text in an ErrorCreator and pass it to the
 * ErrorCreator form, which alone runs the test.
 */
package code.aterstones.legend.util;

public class Validate
{
    
    public static void notNull(Object obj)
    {
        notNull(obj, new ErrorCreator() {
            @Override
            public String createError()
            {
                return "The argument is null!";
            }
        });
    }
    
    public static void notNull(Object obj, final String error)
    {
        // The error parameter is final so the anonymous class can capture it.
        notNull(obj, new ErrorCreator() {
            @Override
            public String createError()
            {
                return error;
            }
        });
    }
    
    public static void notNull(Object obj, ErrorCreator creator)
    {
        if (obj == null) {
            // A null value fails with IllegalArgumentException, while a false isTrue check throws
            // IllegalStateException.
            throw new IllegalArgumentException(creator.createError());
        }
    }
    
    public static void isTrue(boolean bool)
    {
        isTrue(bool, new ErrorCreator() {
            @Override
            public String createError()
            {
                return "The condition is false!";
            }
        });
    }
    
    public static void isTrue(boolean bool, final String error)
    {
        isTrue(bool, new ErrorCreator() {
            @Override
            public String createError()
            {
                return error;
            }
        });
    }
    
    public static void isTrue(boolean bool, ErrorCreator creator)
    {
        if (!bool) {
            // createError is called only on failure, so the message costs nothing when the
            // condition holds.
            throw new IllegalStateException(creator.createError());
        }
    }
}
