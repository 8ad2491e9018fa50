-- The table behind the "rios" entry of the example catalog catalogo1.xml (PostgreSQL + PostGIS,
-- database test of user testuser, as .ci/databases.sh sets up). Safe to run again.
CREATE TABLE IF NOT EXISTS rios_catalogo (
  gid integer PRIMARY KEY,
  nombre varchar(40),
  geom geometry
);
INSERT INTO rios_catalogo VALUES
  (1, 'Ebro', ST_GeomFromText('LINESTRING(0 0, 50 40, 100 60)')),
  (2, 'Tajo', ST_GeomFromText('LINESTRING(0 100, 60 80, 120 90)')),
  (3, 'Duero', ST_GeomFromText('LINESTRING(10 150, 70 140, 130 160)'))
ON CONFLICT (gid) DO NOTHING;
