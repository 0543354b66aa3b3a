/*
 * Stores the integer coefficients of ax² + bx + c = 0 and, once in the constructor, computes the
 * discriminant and both quadratic-formula roots as floats; a negative discriminant leaves both
 * roots NaN.
 */
package id.or.quarobex.edukasi.andkuadrat;

public class AkarKuadrat
{
    private int a, b, c;
    float determinan, x1, x2;

    public AkarKuadrat(int a, int b, int c)
    {
        this.a = a;
        this.b = b;
        this.c = c;

        this.determinan = (float)Math.pow(this.b, 2) - (4 * this.a * this.c);
        this.x1 = ((-1 * this.b) + (float)Math.sqrt(determinan))/(2 * this.a);
        this.x2 = ((-1 * this.b) - (float)Math.sqrt(determinan))/(2 * this.a);
    }

    int nilaiA ()
    {
        return this.a;
    }

    int nilaiB ()
    {
        return this.b;
    }

    int nilaiC ()
    {
        return this.c;
    }
}
