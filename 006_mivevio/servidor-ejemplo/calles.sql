-- The table behind the "calles" collection of the vectorial server's example configuration
-- (PostgreSQL + PostGIS, database test of user testuser, as .ci/databases.sh sets up). Safe to run
-- again.
CREATE TABLE IF NOT EXISTS calles_ejemplo (
  gid integer PRIMARY KEY,
  nombre varchar(40),
  geom geometry
);
INSERT INTO calles_ejemplo VALUES
  (1, 'Calle Mayor', ST_GeomFromText('LINESTRING(1000 2900, 1200 2900)')),
  (2, 'Avenida del Rio', ST_GeomFromText('LINESTRING(1100 2800, 1100 3000)')),
  (3, 'Camino Viejo', ST_GeomFromText('LINESTRING(1000 2800, 1200 3000)'))
ON CONFLICT (gid) DO NOTHING;
