/*
 * Finds where two straight lines meet using homogeneous coordinates. A Line divides its A, B, C
 * coefficients by the length of (A, B), so (lx, ly) is unit length. intersection takes the cross
 * product of the two coefficient triples, and Point divides that result by W to get x and y.
 */
package com.quanevex.elements.funclibs;

public class HomRep{
    public static class Line{
        //Normalised
        double lx;
        double ly;
        double dd;

            Line(double A, double B, double C){
                // The small epsilon stops a zero normal from causing division by zero.
                double norm = Math.sqrt(A*A+B*B)+1.e-10;
                // Flipping the sign makes dd non-positive; e.g. 3, 4, 10 becomes -0.6, -0.8, -2.
                if(C>0) norm = -norm;
                B/=norm;C/=norm;
                A/=norm;
                lx= A;ly= B;
                dd= C;
            }

        }
    public static class Point{
            double x;
            double y;
            Point(double x, double y, double W){
                W+=1.e-10; //prevent division by zero for parallel lines
                this.x= x/W;
                this.y= y/W;
            }
        }
    public static Point intersection(Line a, Line b){
            double x = a.ly*b.dd - b.ly*a.dd;
            double y = b.lx*a.dd - a.lx*b.dd;
            // W is near zero for parallel lines, so the result becomes very large.
            double W = a.lx*b.ly - b.lx*a.ly +1.e-10;
            return new Point(x,y,W);
        }

}
