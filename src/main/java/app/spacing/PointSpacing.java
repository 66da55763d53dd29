/*
 * Decides whether a path of waypoints spreads more horizontally than vertically. computeDistances
 * turns each neighbouring pair into a Distance built from the absolute x and y gaps between their
 * location offsets. isTight then combines these with Distance.add and compares the Y of the total
 * with its X.
 */
package app.spacing;

import input.Waypoint;

import geometry.Distance;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import layout.LayoutKt;

public abstract class PointSpacing {
    public static final boolean isTight(ArrayList points) {
        // Zero or one point gives no gaps and counts as tight.
        if (points.size() < 2) {
            return true;
        }

        // The size is at least two by this point, so computeDistances always runs.
        List distances = points.size() != 0 && points.size() != 1 ? computeDistances(points) : CollectionsKt.emptyList();
        long total;
        if (distances.size() == 1) {
            total = ((Distance) CollectionsKt.first(distances)).packedValue;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = CollectionsKt.first(distances);
            int lastIndex = CollectionsKt.getLastIndex(distances);
            for (int index = 1; index <= lastIndex; ++index) {
                long d = ((Distance) distances.get(index)).packedValue;
                accumulator = new Distance(Distance.add(((Distance) accumulator).packedValue, d));
            }

            total = ((Distance) accumulator).packedValue;
        }

        // Returns true only when total Y is strictly below total X; equal totals give false.
        float totalX = Distance.getX(total);
        return Distance.getY(total) < totalX;
    }

    // Distances between each pair of neighbouring points.
    private static List computeDistances(ArrayList points) {
        ArrayList distances = new ArrayList();
        Object previous = points.get(0);
        int lastIndex = CollectionsKt.getLastIndex(points);
        // For three points lastIndex is 2, so the loop runs for i equal to 1 and 2 and yields two
        // distances, one fewer than the number of points.
        int i = 0;

        while (i < lastIndex) {
            i++;
            Waypoint current = (Waypoint) points.get(i);
            Waypoint last = (Waypoint) previous;
            // Taking absolute values drops direction, so a move left counts the same as a move
            // right.
            float dx = Math.abs(Distance.getX(last.getLocation().getOffset()) - Distance.getX(current.getLocation().getOffset()));
            float dy = Math.abs(Distance.getY(last.getLocation().getOffset()) - Distance.getY(current.getLocation().getOffset()));
            distances.add(new Distance(LayoutKt.Distance(dx, dy)));
            previous = current;
        }

        return distances;
    }
}
